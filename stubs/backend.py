#!/usr/bin/env python3
"""Stub of the app's backend, for runs and tests on this machine (the real backend can't be had).

Serves over HTTP what the app asks for, from its own data in data.json and images/:
  GET /appid?package=P          -> {"appid": ...} of that app, 404 if unknown
  GET /popupimages?appid=A      -> that app's popup images [{"id", "image", "title", "description", "link"}]
  GET /images/NAME              -> an image file
  GET /videos/NAME              -> a video file
  GET /demo                     -> the demo page
  GET /posts, POST /posts       -> the prayer request posts; add one {name, email, title, text}
  GET /posts/ID/comments        -> a post's comments; POST adds one {name, email, text}
  PUT /comments/ID              -> changes a comment's text {email, text}, only its author's
  DELETE /comments/ID?email=E   -> deletes a comment, only its author's
Usage: python3 stubs/backend.py [port]   (default 8765, the app's backend_url setting)
"""
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'data.json')) as f:
    DATA = json.load(f)
POSTS, COMMENTS = DATA['posts'], DATA['comments']   # the store, kept while the stub runs
LOCK = threading.Lock()


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, content_type='application/json'):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == '/appid':
            appid = DATA['apps'].get(query.get('package'))
            return self.reply(200, {'appid': appid}) if appid else self.reply(404, {'error': 'unknown app'})
        if url.path == '/popupimages':
            images = DATA['popupimages'].get(query.get('appid'), [])
            base = 'http://' + self.headers['Host'] + '/images/'
            return self.reply(200, [dict(image=base + i['file'], **{k: v for k, v in i.items() if k != 'file'}) for i in images])
        for folder, content_type in (('images', 'image/png'), ('videos', 'video/mp4')):
            path = os.path.join(HERE, folder, os.path.basename(url.path))
            if url.path.startswith('/' + folder + '/') and os.path.isfile(path):
                with open(path, 'rb') as f:
                    return self.reply(200, f.read(), content_type)
        if url.path == '/posts':
            return self.reply(200, [dict(p, comments=sum(c['post_id'] == p['id'] for c in COMMENTS)) for p in POSTS])
        if url.path.startswith('/posts/') and url.path.endswith('/comments'):
            post_id = int(url.path.split('/')[2])
            return self.reply(200, [c for c in COMMENTS if c['post_id'] == post_id])
        if url.path == '/demo':
            return self.reply(200, b'<html><body><h1>Demo</h1><p>The app in demo mode.</p></body></html>', 'text/html')
        self.reply(404, {'error': 'not found'})

    def body(self):
        return json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or b'{}')

    def do_POST(self):
        url, body = urlparse(self.path), self.body()
        if not all(str(body.get(k, '')).strip() for k in ('name', 'email', 'text')):
            return self.reply(400, {'error': 'name, email and text are needed'})
        with LOCK:
            if url.path == '/posts':
                post = {'id': max([p['id'] for p in POSTS], default=0) + 1, 'name': body['name'], 'email': body['email'],
                        'title': body.get('title', ''), 'text': body['text']}
                POSTS.insert(0, post)
                return self.reply(201, post)
            if url.path.startswith('/posts/') and url.path.endswith('/comments'):
                comment = {'id': max([c['id'] for c in COMMENTS], default=0) + 1, 'post_id': int(url.path.split('/')[2]),
                           'name': body['name'], 'email': body['email'], 'text': body['text']}
                COMMENTS.append(comment)
                return self.reply(201, comment)
        self.reply(404, {'error': 'not found'})

    def own_comment(self, email):
        comment_id = int(urlparse(self.path).path.split('/')[2])
        comment = next((c for c in COMMENTS if c['id'] == comment_id), None)
        if comment is None:
            self.reply(404, {'error': 'no such comment'})
        elif comment['email'] != email:
            self.reply(403, {'error': 'not your comment'})
        else:
            return comment

    def do_PUT(self):
        body = self.body()
        with LOCK:
            comment = self.own_comment(body.get('email'))
            if comment:
                comment['text'] = body.get('text', comment['text'])
                self.reply(200, comment)

    def do_DELETE(self):
        email = parse_qs(urlparse(self.path).query).get('email', [''])[0]
        with LOCK:
            comment = self.own_comment(email)
            if comment:
                COMMENTS.remove(comment)
                self.reply(200, comment)

    def log_message(self, *args):
        pass


if __name__ == '__main__':
    ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
